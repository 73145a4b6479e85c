package com.google.assistant.appactions.suggestions.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.auto.value.AutoValue;
import com.google.auto.value.extension.memoized.Memoized;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.AutoValue_AssistantShortcutSuggestionsClient;
import unnamed.ErrorMessages;
import unnamed.ShortcutLookupTask;
import unnamed.ShortcutSettingsIntentTask;
import unnamed.ShortcutSuggestionIntentTask;

/**
 * Main client for operating on App Shortcut suggestions, such as lookup.
 *
 * <p>The client allows to query whether an App Shortcut exist. To use the client, instantiate it via
 * a Builder which requires a project's unique agent UID.
 *
 * 处理应用快捷建议的主要客户端，例如查找。
 *
 * 该客户端允许查询是否存在“应用程序快捷方式”。要使用客户端，请通过构建器实例化它，该构建器需要项目的唯一代理UID。
 * @see AppShortcutIntent
 */
@TargetApi(Build.VERSION_CODES.M)
@AutoValue
public abstract class AssistantShortcutSuggestionsClient {

  /** @see Builder */
  @NonNull
  public static Builder builder() {
    return new AutoValue_AssistantShortcutSuggestionsClient.Builder();
  }
  /** Returns a non-null Context. */
  @NonNull
  public abstract Context getContext();

  /** Returns a non-null agent UID for the project, provided during the build-time. */
  @NonNull
  public abstract String getAgentUid();

  /** Returns a custom Executor. Returns null if not set. */
  @Nullable
  public abstract Executor getCustomExecutor();

  /** Will return an non-null executor either custom or default one if not set. */
  @NonNull
  @Memoized
  public Executor getExecutor() {
    // @Memoized makes this run once per client, so the default single-thread executor is created
    // once and shared. Tasks from one client then run one at a time in submission order instead of
    // each call starting a new thread.
    return getCustomExecutor() != null ? getCustomExecutor() : Executors.newSingleThreadExecutor();
  }

  /** Should the client check if intents are resolvable by the Google app. */
  public abstract boolean isVerifyIntents();

  @AutoValue.Builder
  public abstract static class Builder {
    @NonNull
    public abstract Builder setContext(@NonNull Context context);

    @NonNull
    public abstract Builder setAgentUid(@NonNull String agentUid);

    /**
     * Sets a custom Executor on which computation will be scheduled; overriding a default
     * single-threaded Executor.
     */
    @NonNull
    public abstract Builder setCustomExecutor(@Nullable Executor customExecutor);

    /** Check if the intent can be resolved by the Google app, prior to triggering it. */
    @NonNull
    public abstract Builder setVerifyIntents(boolean verifyIntents);

    /**
     * Lets build() read the context set so far. It throws IllegalStateException if setContext was
     * never called.
     */
    @NonNull
    public abstract Context getContext();
    @NonNull
    public abstract AssistantShortcutSuggestionsClient autoBuild();

    /** Initializes a new instance based on this Builder, using the application context. */
    @NonNull
    public AssistantShortcutSuggestionsClient build() {
      // Stores the application context instead of the caller's, so the client does not keep an
      // Activity reachable after it ends.
      setContext(getContext().getApplicationContext());
      return autoBuild();
    }
  }

  /**
   * Creates an {@link Intent} for the shortcut settings.
   *
   * @return {@link Task} delivering the created {@link Intent}.
   */
  @NonNull
  public Task<Intent> createShortcutSettingsIntent() {
    TaskCompletionSource<Intent> tcs = new TaskCompletionSource<>();
    // Returns at once. The task runs on the executor and completes the returned Task later.
    getExecutor().execute(new ShortcutSettingsIntentTask(this, tcs));
    return tcs.getTask();
  }

  /**
   * Looks up if a App Action Shortcut exists on the device.
   *
   * @param appShortcutIntent App Actions intent info; required parameters.
   */
  @NonNull
  public Task<ShortcutLookupResult> lookupShortcut(@NonNull AppShortcutIntent appShortcutIntent) {
    TaskCompletionSource<ShortcutLookupResult> tcs = new TaskCompletionSource<>();
    // The result reaches the caller only through the Task, never by a direct return.
    getExecutor().execute(new ShortcutLookupTask(this, appShortcutIntent, tcs));
    return tcs.getTask();
  }

  /**
   * Creates an {@link Intent} for the provided {@link AppShortcutSuggestion}. Returns a
   * {@link Task} with either the created {@link Intent} or a {@link Exception}.
   *
   * @param suggestion the suggestion utilized in the content of the intent.
   */
  @NonNull
  public Task<Intent> createShortcutSuggestionIntent(@NonNull AppShortcutSuggestion suggestion) {
    TaskCompletionSource<Intent> tcs = new TaskCompletionSource<>();
    getExecutor().execute(new ShortcutSuggestionIntentTask(this, suggestion, tcs));
    return tcs.getTask();
  }

  /**
   * Creates base for Assistant URL.
   *
   * @param path path before the "uid" segment and the agent uid
   * @return UriBuilder
   */
  public final Uri.Builder buildAssistantUrl(String path) {
    return new Uri.Builder()
        .scheme("https")
        .authority("assistant.google.com")
        .path(path)
        .appendPath("uid")
        .appendPath(getAgentUid());
  }

  /**
   * Completes the task with the intent, or, when verification is enabled, with an exception if the
   * Google app is missing or does not resolve the intent.
   */
  public final void verifyIntentResolution(Intent intent, TaskCompletionSource<Intent> tcs) {
    Exception error = null;
    // With verification off, the intent is delivered unchecked.
    if (isVerifyIntents()) {
      Context context = getContext();
      boolean isGoogleInstalled;
      try {
        // Only the exception matters here. The returned package info is discarded.
        context
            .getPackageManager()
            .getPackageInfo("com.google.android.googlequicksearchbox", /* flags= */ 0);
        isGoogleInstalled = true;
      } catch (PackageManager.NameNotFoundException e) {
        isGoogleInstalled = false;
      }

      if (!isGoogleInstalled) {
        error =
            new GoogleNotInstalledException(ErrorMessages.format("Google app doesn't seem to be installed."));
      } else {
        List<ResolveInfo> resolveInfos =
            context
                .getPackageManager()
                .queryIntentActivities(intent, /* flags= */ 0);

        // Only the first entry is checked. A null or empty list, or missing activity or
        // application info, counts as not resolved.
        boolean isResolvedByGoogleApp =
            resolveInfos != null
                && !resolveInfos.isEmpty()
                && resolveInfos.get(0).activityInfo != null
                && resolveInfos.get(0).activityInfo.applicationInfo != null
                && "com.google.android.googlequicksearchbox".equals(
                    resolveInfos.get(0).activityInfo.applicationInfo.packageName);
        if (!isResolvedByGoogleApp) {
          error =
              new GoogleInstallationUnsupportedException(
                    String.format(
                        "Intent %s is not resolved by Google app",
                        intent));
        }
      }
    }

    // Exactly one of result or exception is set. trySet* does not throw if the task is already
    // complete.
    if (error != null) {
      tcs.trySetException(error);
    } else {
      tcs.trySetResult(intent);
    }
  }

  public final Intent buildViewIntent(Uri uri) {
    // Pinning the package means only the Google app can handle this VIEW intent.
    return new Intent()
        .setPackage("com.google.android.googlequicksearchbox")
        .setData(uri)
        .setAction(Intent.ACTION_VIEW);
  }
}

package com.google.assistant.appactions.suggestions.client;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import unnamed.AutoValue_AppShortcutSuggestion;

/**
 * Suggestion about an app shortcut.
 *
 * <p>To set a suggestion, see
 * {@link AssistantShortcutSuggestionsClient#createShortcutSuggestionIntent}.
 */
@AutoValue
public abstract class AppShortcutSuggestion {

  /** Returns the {@link AppShortcutIntent} of the suggestion. */
  @NonNull
  public abstract AppShortcutIntent appShortcutIntent();

  /** Example user command for the suggested app action. Example: "Schedule a run". Required. */
  @NonNull
  public abstract String command();

  /** Create builder for {@link AppShortcutSuggestion}. */
  @NonNull
  public static Builder builder() {
    // The intent and the command both have to be set before build(), or the AutoValue builder
    // throws IllegalStateException.
    return new AutoValue_AppShortcutSuggestion.Builder();
  }

  /** Builder class for {@link AppShortcutSuggestion}. */
  @AutoValue.Builder
  public abstract static class Builder {

    /** Sets the app shortcut intent of the suggestion. Required. */
    @NonNull
    public abstract Builder setAppShortcutIntent(@NonNull AppShortcutIntent value);

    /** Sets the command for the suggested action. Required. */
    @NonNull
    public abstract Builder setCommand(@NonNull String value);

    /** Creates a new {@link AppShortcutSuggestion} from this {@link Builder}. */
    @NonNull
    public abstract AppShortcutSuggestion build();
  }
}

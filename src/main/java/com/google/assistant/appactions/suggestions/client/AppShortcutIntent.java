package com.google.assistant.appactions.suggestions.client;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

import unnamed.AutoValue_AppShortcutIntent;

/**
 * Describes an app shortcut intent, as used by
 * {@link AssistantShortcutSuggestionsClient#lookupShortcut(AppShortcutIntent)}.
 */
@AutoValue
public abstract class AppShortcutIntent {

  /** Returns the name of the Intent. Required. */
  @NonNull
  public abstract String intentName();

  /** Returns the name of the Intent Parameter. Required. */
  @NonNull
  public abstract String intentParamName();

  /** Returns the JSON value of the Intent Parameter. Required. */
  @NonNull
  public abstract String intentParamValueJson();

  /** Returns the package name of the Intent. Required. */
  @NonNull
  public abstract String packageName();

  /** Create builder for {@link AppShortcutIntent}. The parameter value defaults to JSON null. */
  @NonNull
  public static Builder builder() {
    // Pre-sets the value to the JSON literal null, so build() succeeds when no parameter value is
    // given. Any later setter call replaces it.
    return new AutoValue_AppShortcutIntent.Builder().setIntentParamValueJson(JSONObject.NULL.toString());
  }

  /**
   * Builder class for {@link AppShortcutIntent}.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    /** Sets the name of the Intent. Required. */
    @NonNull
    public abstract Builder setIntentName(@NonNull String intentName);

    /** Sets the name of the Intent Parameter. Required. */
    @NonNull
    public abstract Builder setIntentParamName(@NonNull String intentParamName);

    /** Sets the value of the Intent Parameter from a map, stored as JSON. */
    @NonNull
    public Builder setIntentParamValue(@NonNull Map<String, Object> intentParamValue) {
      // Gson writes the map as a JSON object. For example, a map from "name" to "run" is stored as
      // {"name":"run"}, and nested maps or lists are written the same way.
      return setIntentParamValueJson(new Gson().toJson(intentParamValue));
    }

    /** Sets the JSON value of the Intent Parameter. Required. */
    @NonNull
    public abstract Builder setIntentParamValueJson(String intentParamValueJson);

    /** Sets the package name of the Intent. Required. */
    @NonNull
    public abstract Builder setPackageName(@NonNull String packageName);

    /**
     * Convenience method to avoid creating a Map for String intent params. Equivalent to calling
     * setIntentParamValueJson(new Gson().toJson(stringParamValue)).
     */
    @NonNull
    public Builder setIntentParamValue(@NonNull String stringParamValue) {
      // The value is stored as a quoted, escaped JSON string. For example, run becomes "run" with
      // the quotes, not bare text.
      return setIntentParamValueJson(new Gson().toJson(stringParamValue));
    }

    /** Creates a new {@link AppShortcutIntent} from this {@link Builder}. */
    @NonNull
    public abstract AppShortcutIntent build();
  }
}

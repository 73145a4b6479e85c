package com.google.assistant.appactions.suggestions.client;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import unnamed.AutoValue_ShortcutLookupResult;

/**
 * Result of {@link AssistantShortcutSuggestionsClient#lookupShortcut(AppShortcutIntent)},
 * telling whether the shortcut is present.
 */
@AutoValue
public abstract class ShortcutLookupResult {
  /** Whether the looked-up shortcut is present. */
  public abstract boolean isShortcutPresent();

  /** When looking up a shortcut, the AppShortcutIntent being included in the result. */
  @NonNull
  public abstract AppShortcutIntent appShortcutIntent();

  /** Create builder for {@link ShortcutLookupResult}. */
  @NonNull
  public static Builder builder() {
    // isShortcutPresent is a primitive, but the builder still requires it to be set, like
    // appShortcutIntent. Otherwise build() throws IllegalStateException.
    return new AutoValue_ShortcutLookupResult.Builder();
  }

  /** Builder class for {@link ShortcutLookupResult}. */
  @AutoValue.Builder
  public abstract static class Builder {
    /** Sets if the shortcut is present on-device. */
    @NonNull
    public abstract Builder setIsShortcutPresent(boolean isShortcutPresent);

    /** Sets the AppShortcutIntent from lookup. */
    @NonNull
    public abstract Builder setAppShortcutIntent(@NonNull AppShortcutIntent intentInfoOptional);

    /** Creates a new {@link ShortcutLookupResult} from this {@link Builder}. */
    @NonNull
    public abstract ShortcutLookupResult build();
  }
}

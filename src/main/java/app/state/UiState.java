package app.state;

import androidx.activity.a0_2;

import jalvovik.AudioHeaderCodec;

import pj.MutableValue;
import pj.ReadOnlyValue;

import ri.Defaults;

/**
 * Every value starts as null except theme, which starts as Defaults.DEFAULT. Fields passed through
 * a0_2.c are typed ReadOnlyValue, so callers can only read them through this class. The rest are
 * exposed as MutableValue.
 */
public final class UiState {
    public final MutableValue loading = AudioHeaderCodec.wrap(null);
    public final MutableValue error = AudioHeaderCodec.wrap(null);
    public final MutableValue content = AudioHeaderCodec.wrap(null);
    public final ReadOnlyValue refreshing = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue empty = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue offline = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue selection = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue filter = a0_2.c(AudioHeaderCodec.wrap(null));
    public final MutableValue sortOrder = AudioHeaderCodec.wrap(null);
    public final MutableValue title = AudioHeaderCodec.wrap(null);
    public final MutableValue theme = AudioHeaderCodec.wrap(Defaults.DEFAULT);
    public final MutableValue locale = AudioHeaderCodec.wrap(null);
    public final MutableValue userName = AudioHeaderCodec.wrap(null);
    public final ReadOnlyValue avatarUrl = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue badgeCount = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue progress = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue pendingAction = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue lastError = a0_2.c(AudioHeaderCodec.wrap(null));
    public final MutableValue networkState = AudioHeaderCodec.wrap(null);
    public final MutableValue syncState = AudioHeaderCodec.wrap(null);
    public final MutableValue cursor = AudioHeaderCodec.wrap(null);
    public final ReadOnlyValue items = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue query = a0_2.c(AudioHeaderCodec.wrap(null));
    public final ReadOnlyValue resultCount = a0_2.c(AudioHeaderCodec.wrap(null));
    public final MutableValue startTime = AudioHeaderCodec.wrap(null);
    public final MutableValue endTime = AudioHeaderCodec.wrap(null);
}

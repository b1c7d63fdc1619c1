package app.state;

import jalvovik.AudioHeaderCodec;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ri.Defaults;

/**
 * Every value starts as null except theme, which starts as Defaults.DEFAULT. Fields passed through
 * asStateFlow are typed StateFlow, so callers can only read them through this class. The rest are
 * exposed as MutableStateFlow.
 */
public final class UiState {
    public final MutableStateFlow loading = AudioHeaderCodec.wrap(null);
    public final MutableStateFlow error = AudioHeaderCodec.wrap(null);
    public final MutableStateFlow content = AudioHeaderCodec.wrap(null);
    public final StateFlow refreshing = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow empty = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow offline = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow selection = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow filter = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final MutableStateFlow sortOrder = AudioHeaderCodec.wrap(null);
    public final MutableStateFlow title = AudioHeaderCodec.wrap(null);
    public final MutableStateFlow theme = AudioHeaderCodec.wrap(Defaults.DEFAULT);
    public final MutableStateFlow locale = AudioHeaderCodec.wrap(null);
    public final MutableStateFlow userName = AudioHeaderCodec.wrap(null);
    public final StateFlow avatarUrl = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow badgeCount = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow progress = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow pendingAction = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow lastError = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final MutableStateFlow networkState = AudioHeaderCodec.wrap(null);
    public final MutableStateFlow syncState = AudioHeaderCodec.wrap(null);
    public final MutableStateFlow cursor = AudioHeaderCodec.wrap(null);
    public final StateFlow items = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow query = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final StateFlow resultCount = FlowKt.asStateFlow(AudioHeaderCodec.wrap(null));
    public final MutableStateFlow startTime = AudioHeaderCodec.wrap(null);
    public final MutableStateFlow endTime = AudioHeaderCodec.wrap(null);
}

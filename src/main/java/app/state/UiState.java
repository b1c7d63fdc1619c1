/*
 * Keeps a set of independent observable values as Kotlin StateFlows, one per field, each created
 * when a UiState is constructed. A collector of a field receives its current value and then each
 * later change.
 */
package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ri.Defaults;

/**
 * Every value starts as null except theme, which starts as Defaults.DEFAULT. Fields passed through
 * asStateFlow are typed StateFlow, so callers can only read them through this class. The rest are
 * exposed as MutableStateFlow.
 */
public final class UiState {
    /**
     * Writable flows like this one are set through their value; a StateFlow skips a new value
     * equal to the current one, so repeating a value wakes no collectors.
     */
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow error = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow content = StateFlowKt.MutableStateFlow(null);
    /**
     * No field holds the MutableStateFlow behind this view, so this class offers no way to give it
     * any value but its first; the same holds for every field wrapped with asStateFlow.
     */
    public final StateFlow refreshing = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow empty = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow offline = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow selection = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow filter = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final MutableStateFlow sortOrder = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow title = StateFlowKt.MutableStateFlow(null);
    /**
     * theme is the only flow whose first collector gets a non-null value.
     */
    public final MutableStateFlow theme = StateFlowKt.MutableStateFlow(Defaults.DEFAULT);
    public final MutableStateFlow locale = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow userName = StateFlowKt.MutableStateFlow(null);
    public final StateFlow avatarUrl = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow badgeCount = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow progress = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow pendingAction = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow lastError = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final MutableStateFlow networkState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow syncState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow cursor = StateFlowKt.MutableStateFlow(null);
    public final StateFlow items = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow query = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    public final StateFlow resultCount = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(null));
    /**
     * Each field owns a separate flow, so setting startTime never changes endTime or any other
     * field.
     */
    public final MutableStateFlow startTime = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow endTime = StateFlowKt.MutableStateFlow(null);
}

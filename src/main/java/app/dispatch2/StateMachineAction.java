/*
 * Adapts one StateMachine to Function1 and Action1, so that its mapping and pair-handling steps
 * can be passed on as callbacks.
 */
package app.dispatch2;

import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.util.Pair;

// Forwards events and state pairs to a StateMachine; kind 0 maps an event to a state.
public final class StateMachineAction implements Function1, Action1 {
    public final int kind;
    public final StateMachine machine;

    /**
     * Every branch stores the same machine and kind that were passed in, so the stored kind always
     * equals the argument.
     */
    public StateMachineAction(StateMachine machine, int kind) {
        if (kind == 1) { this.machine = machine; this.kind = 1; return; }
        if (kind != 2) { this.kind = kind; this.machine = machine; return; }
        this.machine = machine;
        this.kind = 2;
    }

    /**
     * Any nonzero kind goes to StateMachine.b, and only 0 goes to mapEventToState.
     */
    @Override
    public Object apply(Object value) { return (this.kind != 0) ? StateMachine.b(this.machine, value) : this.machine.mapEventToState(value); }

    /**
     * Ignores kind; the value must be a Pair, which is passed to StateMachine.a.
     */
    @Override
    public void invoke(Object value) { StateMachine.a(this.machine, (Pair) value); }
}

// Stand-in for the player vendor's analytics SDK (StateMachineListener): the state callbacks the code dispatches.
package com.bitmovin.analytics.stateMachines;

import com.bitmovin.analytics.data.ErrorCode;
import com.bitmovin.analytics.data.SubtitleDto;

public interface StateMachineListener {
    void a(PlayerStateMachine machine, SubtitleDto subtitle);

    void b(PlayerStateMachine machine, ErrorCode errorCode);

    void c(PlayerStateMachine machine, Object state, long duration);

    void d(PlayerStateMachine machine);

    void e(PlayerStateMachine machine, long duration, boolean seeking);

    void f(PlayerStateMachine machine);

    void g(PlayerStateMachine machine, long duration);

    void h(PlayerStateMachine machine, long duration);

    void i(PlayerStateMachine machine);

    void j(PlayerStateMachine machine, long duration);

    void k(PlayerStateMachine machine, long duration);

    void l(PlayerStateMachine machine, long duration);
}

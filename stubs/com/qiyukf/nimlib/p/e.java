// Stand-in for com.qiyukf.nimlib.p.e of the customer-service (Qiyu) SDK, which no registry serves:
// the answer to a team query: its code, the teams and the ids asked for.
package com.qiyukf.nimlib.p;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class e implements Serializable {
    private final int code;
    private final ArrayList<?> teams;
    private final List<Long> ids;

    public e(int code, ArrayList<?> teams, List<Long> ids) {
        this.code = code;
        this.teams = teams;
        this.ids = ids;
    }
}

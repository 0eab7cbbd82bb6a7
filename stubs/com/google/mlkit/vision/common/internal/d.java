// Stand-in for ML Kit's internal detector-creator registry d of vision-common (ML Kit is not
// served): it keeps the registrations d_2 that CommonComponentFactory collects.
package com.google.mlkit.vision.common.internal;

import java.util.Set;

public class d {
    private final Set<d_2> registrations;

    public d(Set<d_2> registrations) {
        this.registrations = registrations;
    }

    public static class d_2 {
    }
}

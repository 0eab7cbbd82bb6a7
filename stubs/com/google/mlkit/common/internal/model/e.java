// Stand-in for ML Kit's internal model component e that MlKitModelProvider creates (ML Kit is not
// served): it keeps the interpreter component it is given.
package com.google.mlkit.common.internal.model;

import unnamed.ModelInterpreterComponent;

public class e {
    private final ModelInterpreterComponent interpreter;

    public e(ModelInterpreterComponent interpreter) {
        this.interpreter = interpreter;
    }
}

// Stand-in for a message builder (b) of ML Kit's bundled barcode protos (ML Kit is not served):
// the messages hand it out from their t(5, ...); nothing is built through it here.
package com.google.barhopper.deeplearning;

public final class b {
    public b(Object marker) {
    }
}

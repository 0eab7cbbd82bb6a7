// Stand-in for a message builder (d) of ML Kit's bundled barcode protos (ML Kit is not served):
// the messages hand it out from their t(5, ...); nothing is built through it here.
package com.google.photos.vision.barhopper;

public final class d {
    public d(Object marker) {
    }
}

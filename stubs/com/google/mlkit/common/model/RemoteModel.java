// Stand-in for ML Kit's RemoteModel: a model that is downloaded at run time (none is here).
package com.google.mlkit.common.model;

public abstract class RemoteModel {
}

// Stand-in for ML Kit's DownloadConditions: the conditions a model download waits for.
package com.google.mlkit.common.model;

public class DownloadConditions {
}

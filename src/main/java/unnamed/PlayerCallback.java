/*
 * Callbacks reporting preparation, interruption, progress in a long, errors as text, and
 * completion.
 */
package unnamed;

public interface PlayerCallback {

    void onPrepared();

    void onInterrupt();

    /**
     * 播放进度回调
     * @param progress 进度
     */
    void onPlaying(long progress);

    void onError(String error);

    void onCompletion();

}

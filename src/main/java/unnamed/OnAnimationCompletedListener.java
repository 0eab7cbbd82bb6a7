package unnamed;

/**
 * Callback that receives the id of the animation that finished.
 */
public interface OnAnimationCompletedListener {
  void onAnimationCompleted(int animationId);
}

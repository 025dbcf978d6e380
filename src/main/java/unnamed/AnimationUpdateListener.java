/*
 * Callback interface that receives the View whose animation has just advanced.
 */
package unnamed;

import android.view.View;

public interface AnimationUpdateListener {
   void onAnimationUpdate(View view);
}

// Small working replacement for ru.vizzi.Utils' AnimationHelper: the frame time as an animation step.
package ru.vizzi.Utils.gui.drawmodule;

public class AnimationHelper {
    private static long lastFrame = System.nanoTime();
    private static float animationSpeed;

    public static float getAnimationSpeed() {
        return animationSpeed;
    }

    public static void update() {
        long now = System.nanoTime();
        animationSpeed = (now - lastFrame) / 1e9f * 40f;
        lastFrame = now;
    }
}

/*
 * Declares the one callback an intro screen implements to show the intro.
 */
package app.intro;

public interface IntroView {
    void showIntro();
}

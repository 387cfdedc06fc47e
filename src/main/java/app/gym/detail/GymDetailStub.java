/*
 * Declares an empty placeholder class in the gym detail package.
 */
package app.gym.detail;

public class GymDetailStub {
}

/*
 * Empty class with no fields or methods in this package.
 */
package app.gym.adapter;

public class GymPlaceholder {
}

package c.c.f.exercise;

/**
 * Module of the exercise program list's injector. It has no state: what it provides is built in
 * DaggerAppComponent.
 */
public class ExerciseConstants {
}

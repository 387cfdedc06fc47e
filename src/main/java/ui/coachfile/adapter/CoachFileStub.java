/*
 * Declares a class with only an empty public no-argument constructor.
 */
package ui.coachfile.adapter;

public class CoachFileStub {

    public CoachFileStub() {
    }
}

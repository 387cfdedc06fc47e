/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.feedback;

public class StubFeedbackModel {
}

/*
 * An empty class in the verify package, declaring no members.
 */
package c.c.f.verify;

public class VerifyStub {

}

/*
 * An empty class in the adapter package, declaring no members.
 */
package c.c.f.course.adapter;

public class AdapterStub {

}

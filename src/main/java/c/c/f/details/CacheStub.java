/*
 * An empty class in the details package, declaring no members.
 */
package c.c.f.details;

public class CacheStub {

}

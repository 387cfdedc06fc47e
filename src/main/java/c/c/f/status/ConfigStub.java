package c.c.f.status;

/**
 * An empty class in the status package, declaring no members.
 */
public class ConfigStub {

}

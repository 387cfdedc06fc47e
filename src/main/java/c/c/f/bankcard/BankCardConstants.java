package c.c.f.bankcard;

/**
 * Module of the bank card screen's injector. It has no state: what it provides is built in
 * DaggerAppComponent.
 */
public class BankCardConstants {
}

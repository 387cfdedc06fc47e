/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package app.statistics;

public class StatisticsPlaceholder {
}

/*
 * Empty class with no fields, so its instances carry no data.
 */
package com.belrilia.data.model.api;

public class Practice {
}

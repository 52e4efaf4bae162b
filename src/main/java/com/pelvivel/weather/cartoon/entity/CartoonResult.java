/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.pelvivel.weather.cartoon.entity;

public class CartoonResult {
}

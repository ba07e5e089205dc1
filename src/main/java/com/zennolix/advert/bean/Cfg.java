/*
 * Declares an empty final class with no fields or methods.
 */
package com.zennolix.advert.bean;

public final class Cfg {
}

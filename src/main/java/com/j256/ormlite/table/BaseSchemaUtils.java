/*
 * Declares an empty abstract base class that has no fields or methods.
 */
package com.j256.ormlite.table;

public abstract class BaseSchemaUtils {
}

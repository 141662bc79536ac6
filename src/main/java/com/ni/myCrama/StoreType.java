/*
 * Enumerates two store types as constants with no fields or methods.
 */
package com.ni.myCrama;

enum StoreType {
    GOOGLEPLAY,
    AMAZON
}

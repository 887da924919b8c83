/*
 * Declares an empty type with no fields or methods beyond those of Object.
 */
package com.zalravo.wisdom.settlebank;

public class REntityWisdomMonth {
}

package com.zalravo.wisdom.trade;

/**
 * Declares a type with no members; it holds no state and defines no behaviour.
 */
public class ROwnerUnCargo {
}

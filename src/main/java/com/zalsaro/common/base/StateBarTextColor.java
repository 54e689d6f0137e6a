/*
 * Three fixed constants, BLACK, WHITE and TRANSPARENT, in declaration order.
 */
package com.zalsaro.common.base;

public enum StateBarTextColor {
    BLACK, WHITE, TRANSPARENT
}

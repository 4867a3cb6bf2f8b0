/*
 * Empty Serializable type with no fields or methods of its own.
 */
package com.mitara.xiaoche.bean;

import java.io.Serializable;

public class SidBarItemBean implements Serializable {
}

package com.normevex.work.bean;

/**
 * Another member's work, held on YMHApplication; nothing in this layer reads its members.
 */
public class OtherLibraryItem {
}

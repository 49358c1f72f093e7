package com.normevex.work.bean;

/**
 * The signed-in user, held on YMHApplication; nothing in this layer reads its members.
 */
public class User {
}

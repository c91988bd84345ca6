package com.altenex.library.utils.domain;

/**
 * Type argument of models and requests that carry no data of their own.
 */
public class T {
}

package com.mpaas.aar.demo.custom.data;

import java.io.Serializable;

/**
 * 内嵌h5input框
 */
public class CubeCardCache implements Serializable {
}

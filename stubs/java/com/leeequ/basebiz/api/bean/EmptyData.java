// Stand-in for the game's base API library (not the real one); see README.md.
package com.leeequ.basebiz.api.bean;

public class EmptyData {
}

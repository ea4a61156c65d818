// Stand-in for the game's base API library (not the real one); see README.md.
package com.leeequ.basebiz.api;

public class ApiResponse<T> {
    public int code;
    public String message;
    public T data;
}

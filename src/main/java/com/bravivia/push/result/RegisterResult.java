package com.bravivia.push.result;

/**
 * token 绑定结果：0 成功，1 失败
 */
public interface RegisterResult {
  void result(int code);
}

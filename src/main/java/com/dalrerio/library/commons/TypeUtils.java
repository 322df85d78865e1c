package com.dalrerio.library.commons;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型参数的读取。
 */
public class TypeUtils {

    /**
     * 返回 clazz 的泛型父类中第 position 个实际类型参数；直接父类不带参数时（例如匿名子类的子类）
     * 再往上找一级，例如 class A extends JsonCallback&lt;UserBean&gt; 时 (A.class, 0) 得 UserBean。
     */
    public static Type getArgumentType(Class<?> clazz, int position) {
        Type superType = clazz.getGenericSuperclass();
        ParameterizedType parameterized;
        if (superType instanceof ParameterizedType) {
            parameterized = (ParameterizedType) superType;
        } else {
            parameterized = (ParameterizedType) ((Class<?>) superType).getGenericSuperclass();
        }
        return parameterized.getActualTypeArguments()[position];
    }
}

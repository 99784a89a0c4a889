/*
 * Resolves generic type arguments at runtime by reflection. An anonymous subclass captures its
 * type argument in the constructor, which reads the subclass's generic superclass and stores that
 * Type, its raw class from Gson's $Gson$Types and a cached hash. The static helpers read a type
 * argument by index from a class's direct generic superclass or, for interfaces, from its first
 * generic interface, clamping out-of-range indexes. getClassDeclaredField turns a declared field's
 * generic type into a Class by following first type arguments. A raw Class where an argument was
 * expected throws RuntimeException, and other unresolved shapes yield Object.class.
 */
package com.belnetec.devpkg.utils;

import android.os.Build;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class GenericTypeUtils<T> {

    private static final String TAG = "GenericTypeUtils";
    /** The Java Type represented by this {@code TypeToken<T>} instance. */
    final Type type;

    /** The Java type's raw class (useful for quick comparisons). */
    final Class<? super T> rawType;

    /** An opaque number representing this type. */
    final int hashCode;



    /**
     * Constructs a new type literal. Derives represented class from type
     * parameter.
     *
     * <p>Clients create an empty anonymous subclass. Doing so embeds the type
     * parameter in the anonymous class's type hierarchy so we can reconstitute it
     * at runtime despite erasure.
     */
    @SuppressWarnings("unchecked")
    protected GenericTypeUtils() {
        // getClass() is the concrete subclass, and only its direct superclass is read. E.g. new
        // GenericTypeUtils<List<String>>(){} gives type List<String> and rawType List, while a
        // subclass extending GenericTypeUtils raw throws.
        this.type = getSuperClassGenericType(getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        this.hashCode = type.hashCode();
    }


    private static Type getSuperClassGenericType(Class<?> clazz){
        return getSuperClassGenericType(clazz, 0);
    }

    public static Type getGenericType(Class<?> clazz){
        return getGenericType(clazz, 0);
    }

    /**
     * Interfaces have no generic superclass, so they are resolved through their interfaces; every
     * other class takes the superclass path.
     */
    public static Type getGenericType(Class<?> clazz, int index){
        if(clazz.isInterface()){
            return getGenericInterfacesType(clazz, index);
        }else{
            return getSuperClassGenericType(clazz, index);
        }
    }

    /**
     * 通过反射, 获得定义Class时声明的父类的范型参数的类型.
     * 如public BookManager extends GenricManager<Book>
     * @param index 当前泛型定义在父类中的第几个位置，从0开始
     */
    private static Type getSuperClassGenericType(Class<?> clazz, int index) {
        //返回表示此 Class 所表示的实体（类、接口、基本类型或 void）的直接超类的 Type。
        Type genType = clazz.getGenericSuperclass();
        //判断 Type对象是否为ParameterizedType 类型。
        if (!(genType instanceof ParameterizedType)) {
            //判断泛型是否为类型变量。
            if (genType instanceof TypeVariable) {
                TypeVariable typeVariable = (TypeVariable) genType;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //获取类型变量的名字
                    LogUtil.e(TAG, typeVariable.getClass().getTypeName());
                }else{
                    LogUtil.e(TAG, typeVariable.getClass().getName());
                }
            }else if(genType instanceof WildcardType){

            }else if(genType instanceof GenericArrayType){

            }else if(genType instanceof Class){
                String name;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //获取名字
                    Class node = (Class) genType;
                    name = node.getTypeName();
                }else{
                    name = ((Class) genType).getName();
                }
                // A plain Class superclass means no type argument was declared; e.g. a class
                // extending Object directly throws "java.lang.Object,Missing type parameter."
                throw new RuntimeException(name + ",Missing type parameter.");
            }
            // The remaining cases, including the null that getGenericSuperclass returns for
            // interfaces and primitives, end here after any logging.
            return Object.class;
        }

        //返回表示此类型实际类型参数的 Type 对象的数组。但注意：【只有直接超类或直接接口才会直接存在该对象】
        //    例如public BookManager extends GenricManager<Book, String>，调用此方法将会返回Book和String
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        if (params.length == 0) {
            throw new RuntimeException("params is empty");
        }

        //判断当前传入的类型变量位置在params中是否存在-如果不存在则强制置为最长长度-1
        if (index >= params.length) {
            index = params.length - 1;
        }
        //判断当前传入的类型变量位置在是否小于0-如果小于则强制置为0
        if (index < 0) {
            index = 0;
        }
        // After clamping, with two arguments index 5 returns the second one and index -3 the
        // first.
        return params[index];
    }

    /**
     *
     * 通过反射, 获得接口类的范型的第一个参数
     *
     *  类似：
     *  //实现如下所示类
     *  List<Person> list = new Datas(); //List<Person> extends DataList
     *
     *  public interface List<Person> extends DataList {
     *  }
     *  public interface DataList<T> {
     *
     *  }
     */
    private static Type getGenericInterfacesType(Class<?> clazz) {
        return getGenericInterfacesType(clazz, 0);
    }

    /**
     * 通过反射, 获得接口类的范型参数
     *
     *  类似：
     *  //实现如下所示类
     *  List<Person> list = new Datas(); //List<Person> extends DataList
     *
     *  public interface List<Person> extends DataList {
     *  }
     *  public interface DataList<T> {
     *
     *  }
     */
    private static Type getGenericInterfacesType(Class<?> clazz, int index) {
        //判断一个类是否有父接口类型
        Type[] genericInterfaces = clazz.getGenericInterfaces();
        //说明不存在父接口，直接返回父类
        if (genericInterfaces.length <= 0) {
            // With no interfaces the superclass path runs; for an interface it sees a null
            // superclass and yields Object.class.
            return getSuperClassGenericType(clazz, index);
        }else{
            //说明存在父接口
            Type genericInterface = genericInterfaces[0];
            //判断下是否是参数化类型
            if (genericInterface instanceof ParameterizedType) {
                // Only the first declared interface is inspected, and its arguments are clamped by
                // index as in the superclass case.
                Type[] params = ((ParameterizedType) genericInterface).getActualTypeArguments();
                //没有实际类型参数
                if (params.length == 0) {
                    return Object.class;
                }
                //判断当前传入的类型变量位置在params中是否存在-如果不存在则强制置为最长长度-1
                if (index >= params.length) {
                    index = params.length - 1;
                }
                //判断当前传入的类型变量位置在是否小于0-如果小于则强制置为0
                if (index < 0) {
                    index = 0;
                }
                return params[index];
            }else if(genericInterface instanceof TypeVariable){
                TypeVariable typeVariable = (TypeVariable) genericInterface;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //获取类型变量的名字
                    LogUtil.e(typeVariable.getClass().getTypeName());
                }
                // getBounds always has at least one entry (Object when no bound is declared), so
                // the clamped index always falls inside the array.
                Type[] params = typeVariable.getBounds();
                //判断当前传入的类型变量位置在params中是否存在-如果不存在则强制置为最长长度-1
                if (index >= params.length) {
                    index = params.length - 1;
                }
                //判断当前传入的类型变量位置在是否小于0-如果小于则强制置为0
                if (index < 0) {
                    index = 0;
                }
                return params[index];
            }else if(genericInterface instanceof WildcardType){
                return Object.class;
            }else if(genericInterface instanceof GenericArrayType){
                return Object.class;
            }else if(genericInterface instanceof Class){
                // A raw interface throws here, and unlike the superclass path the message carries
                // no class name.
                throw new RuntimeException("Missing type parameter.");
            }
            return Object.class;
        }
    }

    /**
     * Follows the first type argument down until a plain Class is reached. E.g.
     * List<Map<String,Integer>> resolves to String, while a type variable, a wildcard or a generic
     * array such as List<String>[] yields Object.class.
     */
    private static Class<?> getTypeClass(Type type, int index) {
        // The guard limits the Type.getTypeName call to Android P and later, where that method is
        // available.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //获取类型的名字
            LogUtil.e(TAG, type.getTypeName());
        }

        int minIndex = index < 0 ? index - 1 : 0;
        if(type instanceof ParameterizedType){
            Type[] params = ((ParameterizedType) type).getActualTypeArguments();

            //没有实际类型参数
            if (params.length == 0) {
                return Object.class;
            }
            //始终取第一个类型参数继续解析
            Type target = params[0];
            // Here index only counts down by one per step, and both branches descend into
            // params[0], so the result does not depend on index.
            if(minIndex < index){
                return getTypeClass(target, index - 1);
            }
            return getTypeClass(target, 0);
        }else if(type instanceof TypeVariable){
            TypeVariable typeVariable = (TypeVariable) type;
        }else if(type instanceof WildcardType){
            WildcardType wildcardType = (WildcardType) type;
        }else if(type instanceof GenericArrayType){
            GenericArrayType genericArrayType = (GenericArrayType) type;
        }else if(type instanceof Class){
            return (Class<?>) type;
        }
        return Object.class;
    }

    public static Class<?> getClassDeclaredField(Class<?> objClass, String fieldName) throws NoSuchFieldException{
        if(objClass != null && fieldName != null){
            // getDeclaredField finds only fields declared on objClass itself, not inherited ones,
            // and throws NoSuchFieldException otherwise; a null class or name returns Object.class
            // instead.
            Field field = objClass.getDeclaredField(fieldName);//获取字段
            return getTypeClass(field.getGenericType(), 0);
        }
        return Object.class;
    }
}

/*
 * Turns each successful response object into the value downstream code expects. apply first tries
 * an optional Converter and returns its result if it is non-null. Otherwise convertResponse wraps
 * any non-BaseResponse input as a success and throws ServerException when the response reports
 * failure. It then resolves a target type from the Type argument, from clazz (directly or via its
 * second generic parameter), or from this class's own second generic parameter. A BaseResponse
 * target returns the whole response; any other target returns the data, or a new instance when the
 * data is null.
 */
package com.belnetec.httputil.exception;

import android.os.Build;

import com.belnetec.devpkg.utils.GenericTypeUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.convert.Converter;

import io.reactivex.rxjava3.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ServerResultFunction<T, R> implements Function<T, R> {

    private final String TAG = "ServerResultFunction";

    protected ServerResultFunction(){

    }

    private Converter<T,R> converter;

    private Class<?> clazz;

    private Type type;

    private boolean isResultClass;

    public ServerResultFunction(Class<?> clazz, boolean isResultClass){
        this.clazz = clazz;
        this.isResultClass = isResultClass;
    }

    public ServerResultFunction(Type type) {
        this.type = type;
    }

    public void setConverter(Converter<T,R> converter){
        this.converter = converter;
        if (converter != null){
            // A converter replaces clazz with the converter's class. If the converter then returns
            // null and isResultClass is false, the fallback reads the type from the converter's
            // second generic parameter.
            clazz = converter.getClass();
        }
    }

    @Override
    public R apply(T t) throws Exception {
        if (converter != null){
            try{
                //优先使用转换器策略生成对应类对象
                R strategyResponse = converter.convertResponse(t);
                if (strategyResponse != null) return strategyResponse;
            }catch (Throwable throwable){
                // Converter failures are printed and swallowed, so the default path below runs
                // instead of the error propagating.
                throwable.printStackTrace();
            }
        }
        //如果没有设置相应兼容策略，则使用默认的。
        //- 系统是按照HttpResponse对象structure的。默认的解析器没有实现的情况下，则按泛型结构处理
        //- 默认解析器下，会解析成两种情况结果
        //- 1.默认解析成空对象，    success(返回成功, errorCode均为0)
        //- 2.默认解析成异常处理，  error(网络异常、解析异常、其他异常)
        return convertResponse(t);
    }

    private R convertResponse(T t) throws Exception {
        BaseResponse response;
        if (t instanceof BaseResponse){
            response = ((BaseResponse) t);
        }else {
            //如果未使用该结构，则使用传入对象创建该对象。当code为默认成功码
            response = BaseResponse.success(t, null);
            LogUtil.d(TAG, "非HttpResponse格式");
        }

        // 核心功能:判断返回数据是否正确 code是否异常
        if (!response.isSuccessful()) {
            LogUtil.e(TAG, response.getMessage());
            // Throwing here sends the failure into the error stream, where ExceptionEngine keeps
            // its code, message and data.
            throw new ServerException(response);
        }

        if (response.getData() == null){
            LogUtil.e(TAG, "response data is null");
        }

        Class<?> mClass;
        Type mType;
        //如果没有类型，则使用传入的clazz
        if (type == null){
            // With neither type nor clazz, the type is index 1 of the generic parameters that
            // GenericTypeUtils reports for this object's runtime class.
            if (clazz == null){
                //如果既没有传入类型，也没有传入clazz对象,则尝试使用当前类的泛型
                mType = GenericTypeUtils.getGenericType(getClass(), 1);
            }else {
                //clazz不是结果类时，从它的第二个泛型参数获取类型
                if (!isResultClass){
                    mType = GenericTypeUtils.getGenericType(clazz, 1);
                }else {
                    mType = clazz;
                }
            }
        }else {
            mType = type;
        }

        // A plain Class is used directly. A parameterized type such as List<User> resolves to its
        // raw class, List.
        if (mType instanceof Class){
            mClass = (Class<?>) mType;
            LogUtil.d(TAG, "数据泛型:" + mClass.getName());
        }else if(mType instanceof ParameterizedType){
            Type rawType = ((ParameterizedType) mType).getRawType();
            mClass = ((Class<?>) rawType);
            // Type.getTypeName is only called from API 28 on, the first Android level that has it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                LogUtil.d(TAG, "rawType=" + rawType.getTypeName());
            }else {
                LogUtil.d(TAG, "数据泛型ParameterizedType:" + mClass.getName());
            }
        }else{
            LogUtil.e(TAG, response.getMessage());
            // Any other kind of Type, including null, ends here as a PARSE_ERROR.
            throw new ServerException(ExceptionEngine.ERROR.PARSE_ERROR, response.getMessage());
        }

        // 直接返回Response,不做脱水解析
        if (mClass == BaseResponse.class){
            return (R) response;
        }else {
            //请求成功但data为空时，创建该类型的新实例返回
            if (response.getData() == null){
                // newInstance needs an accessible no-argument constructor. If there is none, it
                // throws and the exception leaves apply.
                return (R) mClass.newInstance();
            }
            // 返回数据实体类处理后的数据
            return ((R) response.getData());
        }
    }
}

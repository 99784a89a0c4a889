(function () {
    // Java side: JsInterfaceManager fills in the placeholders; the argument list arrives as "(arg0,arg1,...)".
    %argumentsPrepare%
    var invokeId = %invokeId%;
    var nameSpace = %nameSpace%;
    var methodName = %methodName%;
    var needResult = %needResult%;
    var target = nameSpace ? window[nameSpace] : window;
    var result;
    if (!target || typeof target[methodName] !== "function") {
        result = {responseCode: 601, data: "method not found: " + (nameSpace ? nameSpace + "." : "") + methodName};
    } else {
        try {
            var value = target[methodName]%arguments%;
            result = {responseCode: 200, data: value === undefined ? null : value};
        } catch (e) {
            result = {responseCode: 601, data: String(e)};
        }
    }
    if ((needResult || result.responseCode !== 200) && window.jsCallHandler) {
        window.jsCallHandler.onReceiveJsResult(JSON.stringify({invokeId: invokeId, result: result}));
    }
})();

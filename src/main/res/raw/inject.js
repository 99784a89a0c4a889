(function () {
    // Java side: AndroidJsBridge puts the exported methods in place of the placeholder below,
    // as [{"nameSpace": ..., "methodName": ..., "parameterCount": ...}].
    var javaMethods = %javaMethod%;
    var channel = window.bridgeChannel;
    if (!channel) {
        return;
    }
    javaMethods.forEach(function (method) {
        var target = window[method.nameSpace] || (window[method.nameSpace] = {});
        target[method.methodName] = function () {
            var request = JSON.stringify({
                nameSpace: method.nameSpace,
                methodName: method.methodName,
                parameters: Array.prototype.slice.call(arguments)
            });
            var response = JSON.parse(channel.onJsCallJava(request));
            if (response.status !== "Ok") {
                throw new Error(response.value);
            }
            return response.value;
        };
    });
})();

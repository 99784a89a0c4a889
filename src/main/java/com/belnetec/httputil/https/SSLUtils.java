/*
 * Builds a TLS SSLSocketFactory paired with the X509TrustManager it was initialised with. Every
 * public getSslSocketFactory overload funnels into getSslSocketFactoryBase. That method loads an
 * optional BKS client key store for mutual authentication, then takes the caller's trust manager,
 * or builds one from the X.509 certificates passed in. Failing both, it uses the platform's
 * default CA trust. The two static verifier fields hand every check to the platform default trust
 * manager and to HttpsURLConnection's default hostname verifier.
 */
package com.belnetec.httputil.https;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * <pre>
 *     desc   : https 证书 生成工具
 * </pre>
 */
public class SSLUtils {

    /**
     * Both fields are filled from one build, so the factory and the trust manager always match
     * each other.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Each check builds a fresh default trust manager through platformTrustManager, so checks
     * follow the system CA store as it is at that moment.
     */
    public static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager().getAcceptedIssuers();
        }
    };
    public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Looks up the default verifier on every call, so a later change to
            // HttpsURLConnection's default also changes this result.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    private static X509TrustManager platformTrustManager() {
        try {
            return defaultTrustManager();
        } catch (NoSuchAlgorithmException e) {
            // The checked exception becomes an AssertionError, which fits the trust manager
            // methods that can only throw CertificateException.
            throw new AssertionError(e);
        }
    }

    /**
     * 获取 SSLSocketFactory 和 X509TrustManager
     */
    public static SSLParams getSslSocketFactory() {
        return getSslSocketFactoryBase(null, null, null);
    }

    /**
     * 使用指定的 trustManager 校验证书
     *
     * @param trustManager
     */
    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        return getSslSocketFactoryBase(trustManager, null, null);
    }

    /**
     * 只信任指定证书
     *
     * @param certificates
     */
    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        // The streams are read and closed by prepareTrustManager. An unparsable certificate raises
        // IllegalArgumentException.
        return getSslSocketFactoryBase(null, null, null, certificates);
    }

    /**
     * 需要双向认证 可以使用这个方法
     *
     * @param bksFile
     * @param password
     * @param certificates
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        // If the key store fails to load, keyManagers is null, and SSLContext.init then falls back
        // to the provider's default key managers.
        return getSslSocketFactoryBase(null, bksFile, password, certificates);
    }

    /**
     * 需要双向认证 可以使用这个方法
     *
     * @param bksFile
     * @param password
     * @param trustManager
     */
    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, X509TrustManager trustManager) {
        // The given trustManager takes precedence. No certificate streams are passed, so no trust
        // store is built.
        return getSslSocketFactoryBase(trustManager, bksFile, password);
    }



    /**
     * https单向认证
     * 可以额外配置信任服务端的证书策略，否则默认是按CA证书去验证的，若不是CA可信任的证书，则无法通过验证
     */
    private static SSLParams getSslSocketFactoryBase(X509TrustManager trustManager,
                                                     InputStream bksFile, String password, InputStream... certificates) {
        SSLParams sslParams = new SSLParams();
        try {
            // 获取 keyManagers
            KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
            // 获取 trustManagers
            TrustManager[] trustManagers = prepareTrustManager(certificates);


            // 不配置校验证书策略时使用系统默认的 trustManager
            if (trustManager == null) {
                // trustManagers is null only when no certificates were passed. Then the system
                // CA store is used.
                if (trustManagers != null) {
                    // Only the first X509TrustManager the factory produced is used.
                    trustManager = chooseTrustManager(trustManagers);
                } else {
                    trustManager = defaultTrustManager();
                }
            }

            //获得SSLContext对象
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The same trustManager goes into both the context and sslParams. A null SecureRandom
            // lets the provider choose its default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            //获得SSLSocketFactory对象
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (NoSuchAlgorithmException e) {
            // Checked setup failures are rethrown as AssertionError, so the public methods declare
            // no exceptions.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 系统默认的 trustManager，按系统信任的CA证书校验
     */
    private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // Passing a null KeyStore makes the factory use the system's installed CA
            // certificates.
            trustManagerFactory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return chooseTrustManager(trustManagerFactory.getTrustManagers());
    }

    /**
     * 获取客户端证书的 keyManagers
     * @param bksFile
     * @param password
     */
    private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) {
        try {
            // Both a stream and a password are needed; if either is missing, no client key
            // managers are made.
            if (bksFile == null || password == null) return null;
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The same password unlocks both the store and the private keys inside it.
            kmf.init(clientKeyStore, password.toCharArray());
            return kmf.getKeyManagers();
        } catch (Exception e) {
            // Any load failure, such as a wrong password, is printed and yields null instead of an
            // exception.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 准备 trustManagers
     *
     * @param certificates
     * 若已使用了宣称CA证书的方式来与其他加密实体保持通信安全，采用默认的TrustManager被信任的证书列表
     * 即可，不需要另行加入所需加密实体的证书
     */
    private static TrustManager[] prepareTrustManager(InputStream... certificates) {
        // With null or zero streams, no key store is built at all.
        if (certificates == null || certificates.length <= 0) return null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // 创建一个默认类型的KeyStore，存储我们信任的证书
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            //初始化一个空的KeyStore
            keyStore.load(null);

            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are the stream positions "0", "1" and so on, so each certificate gets
                // its own entry.
                String certificateAlias = Integer.toString(index++);
                //读取一个证书
                Certificate cert = certificateFactory.generateCertificate(certificate);
                // 将证书放入keystore 中，然后通过 keystore 创建 trustManager
                keyStore.setCertificateEntry(certificateAlias, cert);

                // Each stream is closed right after it is parsed, so callers cannot reuse it.
                try {
                    //关闭流
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // 通过信任密钥库里的证书创建一个TrustManager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            //初始化TrustManagerFactory
            trustManagerFactory.init(keyStore);

            //返回一个信任管理器
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            // Any failure is raised, so the caller never falls back to the system CA store.
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }


    /**
     * 选择trustManager
     *
     * @param trustManagers 候选的 trustManager 列表
     */
    private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
        // Scans in array order and returns the first X509TrustManager, or null if the array holds
        // none.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) return (X509TrustManager) trustManager;
        }
        return null;
    }
}

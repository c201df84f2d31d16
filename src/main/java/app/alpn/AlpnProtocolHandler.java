/*
 * Answers calls on a dynamic proxy standing in for an ALPN provider: it reports support, returns
 * the local protocol list, records an unsupported notice, and chooses or records the negotiated
 * protocol.
 */
package app.alpn;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Answers ALPN provider calls made through a dynamic proxy.
public final class AlpnProtocolHandler implements InvocationHandler {
    public final List protocols;
    /**
     * Written by either selection path or by a protocolSelected/selected notice.
     */
    public String selectedProtocol;
    public boolean unsupported;
    
    public AlpnProtocolHandler(final ArrayList protocols) {
        this.protocols = protocols;
    }
    
    @Override
    public final Object invoke(final Object proxy, final Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        final String name = method.getName();
        final Class<?> returnType = method.getReturnType();

        // Proxies pass null for no-argument calls; an array here keeps the length checks below
        // from failing.
        if (args == null) {
            args = util.Constants.EMPTY_ARRAY;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        if (name.equals("protocols") && args.length == 0) {
            return this.protocols;
        }
        if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType) {
            if (args.length == 1 && args[0] instanceof List) {
                final List list = (List) args[0];
                // Peer order wins: offered [h2, http/1.1] against local [http/1.1] yields
                // http/1.1.
                for (int i = 0, size = list.size(); i < size; ++i) {
                    if (this.protocols.contains(list.get(i))) {
                        return this.selectedProtocol = (String) list.get(i);
                    }
                }
                // Without overlap the first local protocol is chosen; an empty local list throws
                // here.
                return this.selectedProtocol = (String) this.protocols.get(0);
            }
        }
        else if ((name.equals("protocolSelected") || name.equals("selected")) && args.length == 1) {
            this.selectedProtocol = (String) args[0];
            return null;
        }
        // Also reached by select calls lacking a single List argument; Object methods such as
        // toString answer from the handler itself.
        return method.invoke(this, args);
    }
}

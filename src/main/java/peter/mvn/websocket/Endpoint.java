/*
 * Accepts WebSocket connections at /ws and hands each one to the shared SessionManagement
 * instance. A connection opened with a user query parameter is registered under that name, and one
 * without it is closed at once; messages and closes are forwarded with the session and the value
 * bound to the user path parameter, and errors are only printed.
 */
package peter.mvn.websocket;

import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.PathParam;
import jakarta.websocket.server.ServerEndpoint;

import java.io.IOException;
import java.util.List;

@ServerEndpoint(value="/ws")
public class Endpoint  {
    
    

    @OnOpen
    public void onOpen(Session session) { 
        System.out.println(session.getRequestParameterMap());
        System.out.println(session.getRequestParameterMap().get("user"));
        if(session.getRequestParameterMap().get("user")==null){
            try { 
                session.close(); 
            } catch (IOException e) {
             
                e.printStackTrace();
            }
            return;
        }
        // getFirst picks the first value when the parameter repeats, so ?user=a&user=b registers
        // a.
        SessionManagement.getIncetance().add(session.getRequestParameterMap().get("user").getFirst(),session);
    } 
    @OnMessage
    public void onMessage(@PathParam("user")String user, String message, Session session) {
         SessionManagement.getIncetance().messageArrived(user, session, message);
     } 
    @OnClose 
    public void closed(Session session,@PathParam("user")String user) { 
        SessionManagement.getIncetance().remove(user, session);
    } 
    @OnError
    public void onError(Session session, Throwable throwable) { 
        throwable.printStackTrace();
    } 

}

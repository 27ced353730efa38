/*
 * Keeps one shared map from user name to open session and routes chat text through it: add stores
 * and greets a session, remove drops it by identity, and messageArrived relays a message to every
 * other registered name. All three are synchronized on the single instance, so joins, leaves and
 * relays run one at a time.
 */
package peter.mvn.websocket;

import jakarta.websocket.Session;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Logger;

public class SessionManagement {
  
    private Logger log=Logger.getGlobal();
     
    private static volatile SessionManagement incetance = new SessionManagement();
    private SessionManagement() {
    }

    public static SessionManagement getIncetance() { 
        return incetance;
    }
    
   
    private  Hashtable<String,Session> sessions=new Hashtable<>();
    public synchronized void add(String user,Session session)
    {
         
        // A second join under the same name replaces the earlier session.
        sessions.put(user, session);
        log.info("user "+user+" joined");
        try {
            session.getBasicRemote().sendText("welcome "+user);
        } catch (IOException e) {
           
            e.printStackTrace();
        }
    }
    public synchronized void remove(String user,Session session)
    {
        // by session, so a connection that never joined, or an older one of the same user, removes nothing else
        if(sessions.values().remove(session))
            log.info("user "+user+" left");
    }
    public synchronized void messageArrived(String user,Session session,String message)
    {
        for (String u : sessions.keySet()) {
            // the sender does not get its own message back
            if(u.equals(user))continue; 
            try {
                 // A failed send to one recipient is printed and the loop goes on.
                 sessions.get(u).getBasicRemote().sendText(user+" said: "+message);
            } catch (IOException e) {
                 
                e.printStackTrace();
            }
        }
    }

}

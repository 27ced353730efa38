/*
 * Opens the third serial port the library lists at 115200 baud, 8 data bits, one stop bit and no
 * parity, and prints each received chunk from a listener callback. The main thread then spins
 * forever to keep the process alive, so the close at the end runs only when the port fails to
 * open.
 */
package serial;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortDataListener;
import com.fazecast.jSerialComm.SerialPortEvent;

public class Main {
    public static void main(String[] args) {
        SerialPort[] AvailablePorts = SerialPort.getCommPorts();
        if (AvailablePorts.length < 3) {
            System.out.println(" Port not open ");
            return;
        }
        SerialPort serialPort = AvailablePorts[2];
        serialPort.setComPortParameters(115200, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
        serialPort.openPort();
        if (serialPort.isOpen()) {
            serialPort.addDataListener(new SerialPortDataListener() {
                @Override
                public void serialEvent(SerialPortEvent event) {
                    // Bytes are decoded with the platform default charset.
                    System.out.print(new String(event.getReceivedData()));
                }

                @Override
                public int getListeningEvents() {
                    return SerialPort.LISTENING_EVENT_DATA_RECEIVED;
                }
            });
            
            for (;;)
                ;
        }
        else System.out.println(" Port not open ");
        
        serialPort.closePort();
        
       if (serialPort.isOpen()) { System.out.println("is Open "); } else {
       System.out.println("Port not open "); }
    }
}
